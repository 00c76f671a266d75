package cin.ufpe.br.Interfaces;

import org.opencv.core.Mat;

/**
 * Serviço que desfoca uma imagem.
 *
 */
public interface CloudletBlurImage {

    Mat DesfocarImagem(Mat original);
}
