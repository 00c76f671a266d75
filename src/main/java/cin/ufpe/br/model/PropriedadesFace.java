/*
 * Holds the rectangle of one detected face (x, y, width, height) and the bitmap cut from that
 * rectangle. CutImageService reads the four numbers to crop a source image and stores the crop
 * back through setImageCortada. Every accessor first reads the shared static $change hook of the
 * IncrementalChange library. When the hook is set, the call is forwarded to it by a
 * method-signature string; otherwise the field is read or written directly. Constructors run the
 * same check through initInstance, and access$super lets the hook reach the Object methods of an
 * instance.
 */
package cin.ufpe.br.model;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Classe que detem as propriedades de uma face detectada.
 *
 */

public class PropriedadesFace {

    /**
     * Shared by all instances; null means every method runs its own body. Because it is volatile,
     * a newly set value is seen by all threads at once.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Left edge of the face rectangle, in pixels of the source image. Together with y, width and
     * height, the rectangle must lie inside that image for Bitmap.createBitmap in CutImageService
     * to succeed.
     */
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * Null until CutImageService stores the cropped region here.
     */
    private Bitmap imageCortada;

    public int getX() {
        // The hook is copied to a local once, so the null test and the dispatch see the same value
        // even if another thread changes the volatile field between them.
        IncrementalChange incrementalChange = $change;
        // A forwarded call returns a boxed Number, which is unboxed back to int.
        return incrementalChange != null ? ((Number)incrementalChange._access$dispatch("getX.()I", new Object[]{this})).intValue() : x;
    }

    public void setX(int value) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The int is boxed because the dispatch takes an Object array whose first slot is the
            // receiver.
            incrementalChange._access$dispatch("setX.(I)V", new Object[]{this, Integer.valueOf(value)});
        } else {
            x = value;
        }
    }

    public int getY() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Number)incrementalChange._access$dispatch("getY.()I", new Object[]{this})).intValue() : y;
    }

    public void setY(int value) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setY.(I)V", new Object[]{this, Integer.valueOf(value)});
        } else {
            y = value;
        }
    }

    public int getWidth() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Number)incrementalChange._access$dispatch("getWidth.()I", new Object[]{this})).intValue() : width;
    }

    public void setWidth(int value) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setWidth.(I)V", new Object[]{this, Integer.valueOf(value)});
        } else {
            width = value;
        }
    }

    public int getHeight() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Number)incrementalChange._access$dispatch("getHeight.()I", new Object[]{this})).intValue() : height;
    }

    public void setHeight(int value) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setHeight.(I)V", new Object[]{this, Integer.valueOf(value)});
        } else {
            height = value;
        }
    }

    public Bitmap getImageCortada() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (Bitmap)incrementalChange._access$dispatch("getImageCortada.()Landroid/graphics/Bitmap;", new Object[]{this}) : imageCortada;
    }

    public void setImageCortada(Bitmap value) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setImageCortada.(Landroid/graphics/Bitmap;)V", new Object[]{this, value});
        } else {
            imageCortada = value;
        }
    }
    //region Dispatcher
    //region Constructors
    public PropriedadesFace() {
        // With no hook set this does nothing, so the fields keep their Java defaults: zeros and a
        // null bitmap.
        initInstance();
    }
    // Constructor used by Instant Run.
    PropriedadesFace(Object[] args, InstantReloadException instantReloadException) {
        // Used by the hook's constructor path; args[1] must hold a signature string that
        // initFromArgs recognises.
        initFromArgs(args, instantReloadException);
    }
    //endregion

    public static final long serialVersionUID = 0;

    // Lets Instant Run call the superclass methods of an instance.
    public static Object access$super(PropriedadesFace instance, String name, Object... args) {
        try {
            // Dispatches on the hash of the requested method name. An unknown name raises
            // InstantReloadException, which the catch block passes on as is.
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.superToString();
                case -1554832987:
                    instance.superFinalize();
                    return null;
                case -1021472056:
                    // Only the timed wait is reachable; args[0] must be a Number, or the resulting
                    // ClassCastException is rethrown.
                    instance.superWait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.superGetClass();
                case 1403628309:
                    return Integer.valueOf(instance.superHashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.superEquals(args[0]));
                case 2025021518:
                    return instance.superClone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "cin/ufpe/br/model/PropriedadesFace"));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initInstance() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Asks the hook for constructor arguments, passing a null receiver because no instance
            // is handed over yet. Slot 0 of the result holds the array later given to the body
            // call.
            Object[] args = (Object[])incrementalChange._access$dispatch("init$args.([Lcin/ufpe/br/model/PropriedadesFace;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[])args[0];
            // Checks the signature in args[1] before the body runs, so an unknown one throws
            // before any state is set.
            initFromArgs(args, null);
            // The body receives this instance in slot 0, which is filled only after initFromArgs
            // has accepted the signature.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcin/ufpe/br/model/PropriedadesFace;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
        // args[1] must be a String; a null throws NullPointerException on hashCode.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                // One known signature needs no further setup; the other goes back through
                // initInstance, which consults the hook again.
                return;
            case 1224268817:
                initInstance();
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "cin/ufpe/br/model/PropriedadesFace"));
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // rethrow(t). Because T is inferred as an unchecked type at those call sites, the erased
        // cast lets checked throwables pass without a throws clause.
        throw (T) thrown;
    }

    private String superToString() {
        // Reached only through access$super, because a super call cannot be made from outside the
        // class.
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class<?> superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        // Throws CloneNotSupportedException, since the class does not implement Cloneable;
        // access$super rethrows it unchanged.
        return super.clone();
    }
    //endregion
}
