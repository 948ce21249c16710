package modelo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javafx.embed.swing.SwingFXUtils;
import javafx.scene.image.Image;

import javax.imageio.ImageIO;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes the picture as PNG bytes, which JAXB puts in the XML as base64.
 */
public class AdaptadorImagen extends XmlAdapter<byte[], Image> {

	@Override
	public Image unmarshal(byte[] v) {
		// Decodes whatever JavaFX can read, not only PNG.
		return new Image(new ByteArrayInputStream(v));
	}

	@Override
	public byte[] marshal(Image v) throws IOException {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// PNG is lossless, so every pixel, alpha included, comes back exactly as written.
		ImageIO.write(SwingFXUtils.fromFXImage(v, null), "png", salida);
		return salida.toByteArray();
	}
}
