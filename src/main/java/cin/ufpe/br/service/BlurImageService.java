/*
 * Blurs an OpenCV image with a fixed 45 by 45 Gaussian kernel and returns the result as a new
 * matrix, leaving the input untouched. DesfocarImagem, the interface method, delegates to
 * Desfocar. Both methods first check the static $change hook and, when it is set, forward the call
 * to it by a signature string instead. The constructor and dispatcher methods below follow the
 * same hook-checking pattern as CutImageService.
 */
package cin.ufpe.br.service;

import cin.ufpe.br.Interfaces.CloudletBlurImage;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Serviço reponsável para desfocar a imagem.
 *
 */
public class BlurImageService implements CloudletBlurImage{

    /**
     * Null means the blur runs locally. Each call reads it once into a local, so a concurrent
     * change cannot slip between the test and its use.
     */
    public static transient volatile IncrementalChange $change;

    @Override
    public Mat DesfocarImagem(Mat original)
    {
        IncrementalChange incrementalChange = $change;
        // Both paths return a new Mat; the forwarded one is cast from the hook's Object result.
        return incrementalChange != null ? (Mat) incrementalChange._access$dispatch("DesfocarImagem.(Lorg/opencv/core/Mat;)Lorg/opencv/core/Mat;", new Object[]{this, original}) : Desfocar(original);
    }

    public Mat Desfocar(Mat original)
    {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Mat) incrementalChange._access$dispatch("Desfocar.(Lorg/opencv/core/Mat;)Lorg/opencv/core/Mat;", new Object[]{this, original});
        }
        // Allocated with the input's rows, columns and type, so the output matches it pixel for
        // pixel.
        Mat destino = new Mat(original.rows(), original.cols(), original.type());
        // Kernel sides must be odd and positive, which 45 satisfies. A sigmaX of 0.0 makes OpenCV
        // derive the spread from the kernel size, and the omitted sigmaY follows sigmaX.
        Imgproc.GaussianBlur(original, destino, new Size(45.0, 45.0), 0.0);
        return destino;
    }

    //region Dispatcher
    //region Constructors
    public BlurImageService() {
        // Runs the hook's constructor path only when $change is set; otherwise nothing happens.
        initInstance();
    }
    // Constructor used by Instant Run.
    BlurImageService(Object[] args, InstantReloadException instantReloadException) {
        initFromArgs(args, instantReloadException);
    }
    //endregion

    public static final long serialVersionUID = 0;

    // Lets Instant Run call the superclass methods of an instance.
    public static Object access$super(BlurImageService instance, String name, Object... args) {
        // Name hashes select an Object method. Unknown names, and any error thrown by the chosen
        // method, leave through rethrow unchanged.
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.superToString();
                case -1554832987:
                    instance.superFinalize();
                    return null;
                case -1021472056:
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
                            name, Integer.valueOf(name.hashCode()), "cin/ufpe/br/service/BlurImageService"));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initInstance() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Fetches constructor arguments from the hook with a null receiver; slot 0 of the
            // reply is the array later passed to the body.
            Object[] args = (Object[])incrementalChange._access$dispatch("init$args.([Lcin/ufpe/br/service/BlurImageService;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[])args[0];
            // The signature is checked before this instance is placed in slot 0 and before the
            // body runs.
            initFromArgs(args, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcin/ufpe/br/service/BlurImageService;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
        String signature = (String) args[1];
        // One case returns at once, the other re-enters initInstance, and an unrecognised
        // signature hash throws InstantReloadException.
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case 1205379743:
                initInstance();
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "cin/ufpe/br/service/BlurImageService"));
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type exists only for the throw rethrow(t) call form; this never returns.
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
        // The class does not implement Cloneable, so this throws CloneNotSupportedException.
        return super.clone();
    }
    //endregion
}
