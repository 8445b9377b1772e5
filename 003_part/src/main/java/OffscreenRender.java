/*
 * Creates a 420 by 420 offscreen image on the owning Queens and hands it, with the given thread,
 * to QueenSolver.animate.
 */
import java.awt.Image;
import java.io.Serializable;

final class OffscreenRender extends Transform implements Serializable {
    protected Queens owner;

    protected OffscreenRender(Queens owner) {
        this.owner = owner;
    }

    protected final void render(Thread spawn) {
        try {
            Image image;
            Exception fallback = QueenSolver.rangeError;

            Queens creator = this.owner;
            // When the 420 by 420 offscreen image comes back null, the render aborts by throwing
            // rangeError.
            if ((image = creator.createImage(420, 420)) == null) {
                throw fallback;
            }

            try {
                // Exceptions from animate are swallowed here, while Errors reach the outer catch.
                QueenSolver.animate(creator, spawn, image);
            } catch (Exception ignored) {
            }
        } catch (Throwable throwable) {
            // rethrow passes any throwable, including the checked rangeError, out unchanged even
            // though render declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
