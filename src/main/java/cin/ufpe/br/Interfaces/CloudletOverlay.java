package cin.ufpe.br.Interfaces;

import android.graphics.Bitmap;

import cin.ufpe.br.model.PropriedadesFace;

import java.util.List;

/**
 * Serviço que junta as faces recortadas de volta à imagem.
 *
 */
public interface CloudletOverlay {

    Bitmap juntarImagens(List<PropriedadesFace> propriedadesFaces, Bitmap bitmap);
}
