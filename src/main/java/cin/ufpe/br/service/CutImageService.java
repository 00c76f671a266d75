/*
 * Crops each detected face rectangle out of a source bitmap, stores the crop on the same
 * PropriedadesFace object, and returns the list it was given. It also converts an int to its
 * four-byte big-endian form. Each public method first checks the shared $change hook and forwards
 * the call to it by a signature string when it is set. The constructor and dispatcher section use
 * the same pattern as BlurImageService.
 */
package cin.ufpe.br.service;

import android.graphics.Bitmap;

import cin.ufpe.br.Interfaces.CloudletCutImage;
import cin.ufpe.br.model.PropriedadesFace;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.nio.ByteBuffer;
import java.util.List;

public class CutImageService  implements CloudletCutImage {

    /**
     * Read once per call into a local, so the test and the forwarded call use the same value.
     */
    public static transient volatile IncrementalChange $change;

    @Override
    public List<PropriedadesFace> CortarImagem(List<PropriedadesFace> propriedadesFace,
                                               Bitmap bitMapImagem)
    {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The hook's result is cast to a raw List, so its element type is not checked here.
            return (List) incrementalChange._access$dispatch("CortarImagem.(Ljava/util/List;Landroid/graphics/Bitmap;)Ljava/util/List;", new Object[]{this, propriedadesFace, bitMapImagem});
        }

        // Mutates the elements in place. An empty list comes back unchanged, and a null list
        // throws NullPointerException at the loop.
        for (PropriedadesFace propriedades: propriedadesFace) {
            // Bitmap.createBitmap throws IllegalArgumentException when x or y is negative, width
            // or height is not positive, or the rectangle crosses the source's right or bottom
            // edge. For example, x 100 with width 60 needs a source at least 160 pixels wide. If a
            // crop throws here, the earlier faces in the list have already been cropped.
            Bitmap imagem = Bitmap.createBitmap(bitMapImagem, propriedades.getX(), propriedades.getY(), propriedades.getWidth(), propriedades.getHeight());
            propriedades.setImageCortada(imagem);
        }
        // The same list instance is returned, so callers see the crops through either reference.
        return propriedadesFace;
    }

    public byte[] soma(int x, int y) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (byte[]) incrementalChange._access$dispatch("soma.(II)[B", new Object[]{this, Integer.valueOf(x), Integer.valueOf(y)});
        }
        // ByteBuffer defaults to big-endian order, so x = 258 gives the bytes 0, 0, 1, 2.
        return ByteBuffer.allocate(Integer.BYTES).putInt(x).array();
    }

    //region Dispatcher
    //region Constructors
    public CutImageService() {
        // Does nothing unless $change is set, in which case the hook's constructor path runs.
        initInstance();
    }
    // Constructor used by Instant Run.
    CutImageService(Object[] args, InstantReloadException instantReloadException) {
        initFromArgs(args, instantReloadException);
    }
    //endregion

    public static final long serialVersionUID = 0;

    // Lets Instant Run call the superclass methods of an instance.
    public static Object access$super(CutImageService instance, String name, Object... args) {
        // Every branch ends in a return. Any throwable, including the InstantReloadException for
        // an unknown name, is rethrown unchanged.
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.superToString();
                case -1554832987:
                    instance.superFinalize();
                    return null;
                case -1021472056:
                    // args[0] must be a Number; the timeout is in milliseconds.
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
                            name, Integer.valueOf(name.hashCode()), "cin/ufpe/br/service/CutImageService"));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initInstance() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The hook supplies constructor arguments before a receiver is handed over; slot 0 of
            // its reply becomes the body call's argument array.
            Object[] args = (Object[])incrementalChange._access$dispatch("init$args.([Lcin/ufpe/br/service/CutImageService;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[])args[0];
            initFromArgs(args, null);
            // Filled only after initFromArgs accepts the signature, so a bad signature aborts
            // before the body runs.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcin/ufpe/br/service/CutImageService;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
        String signature = (String) args[1];
        // The signature hash chooses between returning, re-entering initInstance, or throwing
        // InstantReloadException.
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case 250049580:
                initInstance();
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "cin/ufpe/br/service/CutImageService"));
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; callers write throw rethrow(t) only to satisfy the compiler's flow check.
        throw (T) thrown;
    }

    private String superToString() {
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
        // Throws CloneNotSupportedException because the class does not implement Cloneable.
        return super.clone();
    }
    //endregion
}
