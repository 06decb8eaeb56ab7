/*
 * Reads and writes producto rows through Conexion. Rows map to Producto by column position in lee,
 * and inserts and updates share one SET clause fed by valores, whose array lists the seven SET
 * columns followed by idProducto for the WHERE of an update.
 */
package dao;

import entidad.Producto;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public class ProductoDAO {

	private static final String SELECT = "SELECT * FROM producto ";
	/**
	 * Starts with a space and names seven columns in order, so prefixing INSERT INTO or UPDATE
	 * yields either statement.
	 */
	private static final String COLUMNAS = " producto SET idCategoria = ?, nombreProducto = ?, descripcion = ?, imagen = ?, precio = ?, valoracion = ?, stock = ?";

	/**
	 * Relies on SELECT * returning columns in table order, idProducto first and stock eighth.
	 */
	private static Producto lee(ResultSet rs) throws SQLException {
		Producto producto = new Producto();
		producto.setIdProducto(rs.getInt(1));
		producto.setIdCategoria(rs.getInt(2));
		producto.setNombreProducto(rs.getString(3));
		producto.setDescripcion(rs.getString(4));
		producto.setImagen(rs.getString(5));
		producto.setPrecio(rs.getFloat(6));
		producto.setValoracion(rs.getFloat(7));
		producto.setStock(rs.getInt(8));
		return producto;
	}

	private static Object[] valores(Producto p) {
		return new Object[] { p.getIdCategoria(), p.getNombreProducto(), p.getDescripcion(), p.getImagen(), p.getPrecio(), p.getValoracion(), p.getStock(), p.getIdProducto() };
	}

	public boolean insertarProducto(Producto producto) {
		// copyOf keeps the first seven values, dropping idProducto, which the INSERT does not set.
		return Conexion.actualiza("INSERT INTO" + COLUMNAS, Arrays.copyOf(valores(producto), 7));
	}

	/**
	 * MAX always yields one row, so get(0) is present; with no match the value is SQL NULL and
	 * getInt gives 0.
	 */
	public int obtenIdProducto(Producto producto) {
		return Conexion.consulta("SELECT MAX(idProducto) FROM producto WHERE nombreProducto = ? AND idCategoria = ?",
				rs -> rs.getInt(1), producto.getNombreProducto(), producto.getIdCategoria()).get(0);
	}

	public List<Producto> obtenListaProductos(int idCategoria) {
		return Conexion.consulta(SELECT + "WHERE idCategoria = ?", ProductoDAO::lee, idCategoria);
	}

	public Producto obtenProducto(int idProducto) {
		List<Producto> productos = Conexion.consulta(SELECT + "WHERE idProducto = ?", ProductoDAO::lee, idProducto);
		return productos.isEmpty() ? null : productos.get(0);
	}

	public void eliminaProducto(Producto producto) {
		Conexion.actualiza("DELETE FROM producto WHERE idProducto = ?", producto.getIdProducto());
	}

	public void actualizaProducto(Producto producto) {
		Conexion.actualiza("UPDATE" + COLUMNAS + " WHERE idProducto = ?", valores(producto));
	}

	public List<Producto> busqueda(String texto) {
		// Matches the text anywhere inside nombreProducto, a space and descripcion joined
		// together.
		return Conexion.consulta(SELECT + "WHERE CONCAT(nombreProducto, ' ', descripcion) LIKE CONCAT('%', ?, '%')", ProductoDAO::lee, texto);
	}

	public List<Producto> stock() {
		return Conexion.consulta(SELECT + "ORDER BY nombreProducto", ProductoDAO::lee);
	}
}
