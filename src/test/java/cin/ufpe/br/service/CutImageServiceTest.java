/*
 * Checks that the cut gives each face a crop of its own size holding exactly the photo's pixels at
 * the face's offset, returns the same list it was given, stops on a region past the edge while
 * keeping the crops already made, and checks the bytes soma returns.
 */
package cin.ufpe.br.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;

import cin.ufpe.br.Interfaces.CloudletCutImage;
import cin.ufpe.br.model.PropriedadesFace;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CutImageServiceTest {

    private final CloudletCutImage servico = new CutImageService();

    private static Bitmap foto() {
        Bitmap foto = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                // Red is x and green is y, both under 256, so every pixel's colour is unique and a
                // crop taken from a wrong offset fails the comparison.
                foto.setPixel(x, y, Color.rgb(x, y, 7));
            }
        }
        return foto;
    }

    private static PropriedadesFace face(int x, int y, int width, int height) {
        PropriedadesFace face = new PropriedadesFace();
        face.setX(x);
        face.setY(y);
        face.setWidth(width);
        face.setHeight(height);
        return face;
    }

    @Test
    public void cortaCadaFaceDaFoto() {
        Bitmap foto = foto();
        // The second face ends exactly at the borders, 40 + 24 = 64 and 20 + 28 = 48, so a region
        // touching the edge is accepted.
        List<PropriedadesFace> faces = Arrays.asList(face(2, 3, 10, 12), face(40, 20, 24, 28));

        assertSame(faces, servico.CortarImagem(faces, foto));
        for (PropriedadesFace face : faces) {
            Bitmap corte = face.getImageCortada();
            assertEquals(face.getWidth(), corte.getWidth());
            assertEquals(face.getHeight(), corte.getHeight());
            for (int x = 0; x < corte.getWidth(); x++) {
                for (int y = 0; y < corte.getHeight(); y++) {
                    assertEquals(foto.getPixel(face.getX() + x, face.getY() + y), corte.getPixel(x, y));
                }
            }
        }
    }

    @Test
    public void regiaoAlemDaBordaLancaExcecaoEAsAnterioresFicamCortadas() {
        // The second face spans columns 60 to 67 of a 64-pixel-wide photo.
        List<PropriedadesFace> faces = Arrays.asList(face(0, 0, 8, 8), face(60, 0, 8, 8));
        try {
            servico.CortarImagem(faces, foto());
            fail();
        } catch (IllegalArgumentException esperada) {
            // Faces are handled in order with no rollback: the first keeps its crop and the second
            // never gets one.
            assertNotNull(faces.get(0).getImageCortada());
            assertNull(faces.get(1).getImageCortada());
        }
    }

    @Test
    public void somaDaOsBytesDeXEmBigEndian() {
        // 258 is 0x00000102, so its four big-endian bytes are 0, 0, 1, 2.
        assertArrayEquals(new byte[]{0, 0, 1, 2}, new CutImageService().soma(258, 5));
    }
}
