/*
 * Draws solid 6×6 crops onto a white 20×20 photo and checks where each lands, that later faces are
 * drawn over earlier ones and that the photo passed in keeps its pixels; an empty list gives back
 * the very same photo object.
 */
package cin.ufpe.br.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import cin.ufpe.br.Interfaces.CloudletOverlay;
import cin.ufpe.br.model.PropriedadesFace;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {

    private final CloudletOverlay servico = new OverlayService();

    private static Bitmap imagem(int tamanho, int cor) {
        Bitmap imagem = Bitmap.createBitmap(tamanho, tamanho, Bitmap.Config.ARGB_8888);
        imagem.eraseColor(cor);
        return imagem;
    }

    /**
     * Width and height stay unset; the checks below show the drawn area follows the crop's own 6×6
     * size.
     */
    private static PropriedadesFace face(int x, int y, int cor) {
        PropriedadesFace face = new PropriedadesFace();
        face.setX(x);
        face.setY(y);
        face.setImageCortada(imagem(6, cor));
        return face;
    }

    @Test
    public void desenhaCadaCorteNaSuaPosicaoComOsUltimosPorCima() {
        Bitmap foto = imagem(20, Color.WHITE);

        Bitmap resultado = servico.juntarImagens(Arrays.asList(face(2, 3, Color.RED), face(6, 5, Color.BLUE)), foto);

        // The red crop covers columns 2–7 and rows 3–8, so (3, 2) is one row above it.
        assertEquals(Color.WHITE, resultado.getPixel(3, 2));
        assertEquals(Color.RED, resultado.getPixel(2, 3));
        assertEquals(Color.RED, resultado.getPixel(5, 8));
        // Red and blue overlap at (6, 5) and (7, 8); blue wins because it comes later in the list.
        assertEquals(Color.BLUE, resultado.getPixel(6, 5));
        assertEquals(Color.BLUE, resultado.getPixel(7, 8));
        // The blue crop covers columns 6–11 and rows 5–10: (11, 10) is its last pixel and (12, 10)
        // lies just outside.
        assertEquals(Color.BLUE, resultado.getPixel(11, 10));
        assertEquals(Color.WHITE, resultado.getPixel(12, 10));
        // The photo still shows white where blue was drawn, so with faces present the result is a
        // separate bitmap.
        assertEquals(Color.WHITE, foto.getPixel(6, 5));
    }

    @Test
    public void listaVaziaDevolveAPropriaFoto() {
        Bitmap foto = imagem(20, Color.WHITE);

        assertSame(foto, servico.juntarImagens(Collections.<PropriedadesFace>emptyList(), foto));
    }
}
