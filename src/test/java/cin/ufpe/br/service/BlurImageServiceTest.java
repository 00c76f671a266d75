/*
 * Checks that the blur returns a new Mat of the same size and type, spreads a black-to-white edge
 * across the columns its kernel reaches, and leaves the input untouched.
 */
package cin.ufpe.br.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import cin.ufpe.br.Interfaces.CloudletBlurImage;

import nu.pattern.OpenCV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;

public class BlurImageServiceTest {

    @BeforeClass
    public static void carregaOpenCV() {
        // Loaded once before any Mat is built, since Mat needs the native library.
        OpenCV.loadLocally();
    }

    @Test
    public void desfocaComKernel45SemAlterarAOriginal() {
        // Black up to column 29, white from column 30: a kernel of 45 reaches 22 pixels.
        Mat original = new Mat(40, 60, CvType.CV_32FC1, new Scalar(0));
        original.colRange(30, 60).setTo(new Scalar(255));
        CloudletBlurImage servico = new BlurImageService();

        Mat desfocada = servico.DesfocarImagem(original);

        assertNotSame(original, desfocada);
        assertEquals(original.size(), desfocada.size());
        assertEquals(original.type(), desfocada.type());
        // Column 7 is 23 columns from the first white one, one past the reach, so it stays 0;
        // column 8 is 22 away and picks up some white.
        assertEquals(0, desfocada.get(20, 7)[0], 0);
        assertTrue(desfocada.get(20, 8)[0] > 0);
        // Both sides of the edge move toward gray: above 50 on the black side, below 205 on the
        // white side.
        assertTrue(desfocada.get(20, 29)[0] > 50 && desfocada.get(20, 30)[0] < 205);
        assertEquals(0, original.get(20, 29)[0], 0);
        assertEquals(255, original.get(20, 30)[0], 0);
    }
}
