/*
 * Category bean that also holds its products; productos starts as an empty list, so addProducto
 * works without a prior setProductos, and getProductos returns the list itself, so callers change
 * this category's contents.
 */
package entidad;

import java.util.ArrayList;
import java.util.List;

public class Categoria {

	private int idCategoria;
	private String nombreCategoria;
	private List<Producto> productos = new ArrayList<Producto>();

	public int getIdCategoria() { return idCategoria; }
	public void setIdCategoria(int idCategoria) { this.idCategoria = idCategoria; }
	public String getNombreCategoria() { return nombreCategoria; }
	public void setNombreCategoria(String nombreCategoria) { this.nombreCategoria = nombreCategoria; }
	public List<Producto> getProductos() { return productos; }
	public void setProductos(List<Producto> productos) { this.productos = productos; }
	public void addProducto(Producto producto) { productos.add(producto); }
}
