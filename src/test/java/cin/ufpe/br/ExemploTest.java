/*
 * Runs the whole face-blurring flow on a synthetic photo: the cut service copies each face region
 * into its PropriedadesFace, each crop passes through a Mat so the blur service can process it,
 * the blurred crop replaces the original, and the overlay service draws the crops back onto the
 * photo. The result is saved to target/exemplo.png, then every pixel is checked: those inside a
 * face must change and all others must keep their value.
 */
package cin.ufpe.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import cin.ufpe.br.Interfaces.CloudletBlurImage;
import cin.ufpe.br.Interfaces.CloudletCutImage;
import cin.ufpe.br.Interfaces.CloudletOverlay;
import cin.ufpe.br.model.PropriedadesFace;
import cin.ufpe.br.service.BlurImageService;
import cin.ufpe.br.service.CutImageService;
import cin.ufpe.br.service.OverlayService;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import nu.pattern.OpenCV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.robolectric.RobolectricTestRunner;

/**
 * Exemplo: desfoca as faces de uma foto, como um app faz com as faces que detectou.
 * Roda sozinho com: mvn -B test -Dtest=ExemploTest
 */
@RunWith(RobolectricTestRunner.class)
public class ExemploTest {

    @Test
    public void desfocaAsFacesDeUmaFoto() throws Exception {
        // O app carrega a biblioteca nativa do OpenCV antes de usar um Mat.
        OpenCV.loadLocally();
        Bitmap foto = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                // A checkerboard of 4×4 squares, e.g. (5, 2) gives 1 + 0 = 1, white; this fine
                // pattern is what lets the check below expect every face pixel to change after
                // blurring.
                foto.setPixel(x, y, (x / 4 + y / 4) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        // Both regions lie inside the 120×80 photo and do not overlap: columns 10–49 and 70–109,
        // rows 10–49 and 20–69; the cut throws for a region past the edge.
        List<PropriedadesFace> faces = Arrays.asList(face(10, 10, 40, 40), face(70, 20, 40, 50));
        CloudletCutImage corte = new CutImageService();
        CloudletBlurImage desfoque = new BlurImageService();
        CloudletOverlay sobreposicao = new OverlayService();

        // The returned list holds the same face objects as faces, so the blurred crop set here is
        // the one the overlay draws.
        for (PropriedadesFace face : corte.CortarImagem(faces, foto)) {
            face.setImageCortada(paraBitmap(desfoque.DesfocarImagem(paraMat(face.getImageCortada()))));
        }
        Bitmap resultado = sobreposicao.juntarImagens(faces, foto);
        // FileOutputStream does not create the target directory, so it must already exist.
        try (FileOutputStream saida = new FileOutputStream("target/exemplo.png")) {
            resultado.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }

        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                if (dentro(faces.get(0), x, y) || dentro(faces.get(1), x, y)) {
                    assertNotEquals(foto.getPixel(x, y), resultado.getPixel(x, y));
                } else {
                    assertEquals(foto.getPixel(x, y), resultado.getPixel(x, y));
                }
            }
        }
    }

    private static PropriedadesFace face(int x, int y, int width, int height) {
        PropriedadesFace face = new PropriedadesFace();
        face.setX(x);
        face.setY(y);
        face.setWidth(width);
        face.setHeight(height);
        return face;
    }

    /**
     * Half-open bounds: a face at x 10 with width 40 covers columns 10 to 49.
     */
    private static boolean dentro(PropriedadesFace face, int x, int y) {
        return x >= face.getX() && x < face.getX() + face.getWidth()
                && y >= face.getY() && y < face.getY() + face.getHeight();
    }

    // O pacote do OpenCV para a JVM não traz o Utils do Android: os pixels ARGB são copiados à mão.
    private static Mat paraMat(Bitmap bitmap) {
        // Android pixels are ARGB ints; a ByteBuffer is big-endian by default, so each int is laid
        // out as A, R, G, B bytes, one per channel of the four-channel Mat, with rows = height and
        // columns = width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        ByteBuffer bytes = ByteBuffer.allocate(pixels.length * 4);
        bytes.asIntBuffer().put(pixels);
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        mat.put(0, 0, bytes.array());
        return mat;
    }

    private static Bitmap paraBitmap(Mat mat) {
        // Reverses paraMat: four bytes per pixel, read back big-endian into ARGB ints; it needs
        // the Mat to still have four 8-bit channels, and the blur keeps the type.
        byte[] bytes = new byte[(int) mat.total() * 4];
        mat.get(0, 0, bytes);
        int[] pixels = new int[bytes.length / 4];
        ByteBuffer.wrap(bytes).asIntBuffer().get(pixels);
        return Bitmap.createBitmap(pixels, mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
    }
}
