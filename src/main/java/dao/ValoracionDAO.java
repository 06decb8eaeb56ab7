package dao;

public class ValoracionDAO {

	/** @return boolean Si el usuario ya ha valorado el producto. */
	public boolean valoradoPorCliente(int idUsuario, int idProducto) {
		// Only checks that a row exists; the mapped value is ignored.
		return !Conexion.consulta("SELECT 1 FROM valoracion WHERE idUsuario = ? AND idProducto = ?", rs -> 1, idUsuario, idProducto).isEmpty();
	}
}
