/*
 * Pastes each face's cropped image back onto a picture at its recorded x,y position; each paste's
 * result feeds the next, so later faces cover earlier ones where they overlap.
 */
package cin.ufpe.br.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import cin.ufpe.br.Interfaces.CloudletOverlay;
import cin.ufpe.br.model.PropriedadesFace;

import java.util.List;

public class OverlayService implements CloudletOverlay {

    public OverlayService(){}

    @Override
    public Bitmap juntarImagens(List<PropriedadesFace> propriedadesFaces, Bitmap bitmap) {
        for (PropriedadesFace propriedadesFace : propriedadesFaces) {
            bitmap = juntarUmaImage(bitmap, propriedadesFace.getImageCortada(), propriedadesFace.getX(), propriedadesFace.getY());
        }
        return bitmap;
    }

    public Bitmap juntarUmaImage(Bitmap bitmap, Bitmap cutBtm, int x, int y) {
        // Draws onto a new bitmap sized and configured like the input, so the passed bitmap is
        // left unchanged.
        Bitmap overlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(overlay);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // x and y set the crop's top-left corner; any part falling outside the canvas is clipped.
        canvas.drawBitmap(cutBtm, x, y, null);
        return overlay;
    }
}
