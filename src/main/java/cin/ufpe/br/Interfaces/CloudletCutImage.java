package cin.ufpe.br.Interfaces;

import android.graphics.Bitmap;

import cin.ufpe.br.model.PropriedadesFace;

import java.util.List;

/**
 * Serviço que recorta as faces detectadas de uma imagem.
 *
 */
public interface CloudletCutImage {

    List<PropriedadesFace> CortarImagem(List<PropriedadesFace> propriedadesFace, Bitmap bitMapImagem);
}
