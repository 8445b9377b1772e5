import java.applet.Applet;
import java.awt.Graphics;
import java.io.Serializable;

final class AppletPaint extends Transform implements Serializable {
    protected Applet applet;
    protected Graphics graphics;

    protected AppletPaint(Applet applet, Graphics graphics) {
        this.graphics = graphics;
        this.applet = applet;
    }

    /**
     * Draws the shared queenImage with its top-left corner at the point, each double coordinate passed
     * through toInt. The applet serves as the image observer.
     */
    protected final void draw(PixelPoint position) {
        Graphics device = this.graphics;
        double x = position.getX();
        double y = position.getY();

        device.drawImage(QueenSolver.queenImage,
                QueenSolver.toInt(x),
                QueenSolver.toInt(y),
                this.applet);
    }
}
