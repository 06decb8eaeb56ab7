/*
 * Reads every category, ordered by idCategoria, into Categoria objects through Conexion.consulta,
 * leaving each object's product list empty.
 */
package dao;

import entidad.Categoria;

import java.util.List;

public class CategoriaDAO {

	public static List<Categoria> obtenListaCategorias() {
		return Conexion.consulta("SELECT idCategoria, nombreCategoria FROM categoria ORDER BY idCategoria", rs -> {
			Categoria categoria = new Categoria();
			categoria.setIdCategoria(rs.getInt(1));
			categoria.setNombreCategoria(rs.getString(2));
			return categoria;
		});
	}
}
