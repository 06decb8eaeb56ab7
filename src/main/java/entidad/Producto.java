/*
 * Product bean whose fields follow the producto column order that ProductoDAO reads.
 */
package entidad;

public class Producto {

	/**
	 * Stays 0 on a new object until set from a row.
	 */
	private int idProducto;
	private int idCategoria;
	private String nombreProducto;
	private String descripcion;
	private String imagen;
	/**
	 * precio and valoracion are boxed Float and stay null until set, so unboxing them before that
	 * throws a NullPointerException; ProductoDAO fills them with getFloat, which gives 0 for SQL
	 * NULL.
	 */
	private Float precio;
	private Float valoracion;
	private int stock;

	public int getIdProducto() { return idProducto; }
	public void setIdProducto(int idProducto) { this.idProducto = idProducto; }
	public int getIdCategoria() { return idCategoria; }
	public void setIdCategoria(int idCategoria) { this.idCategoria = idCategoria; }
	public String getNombreProducto() { return nombreProducto; }
	public void setNombreProducto(String nombreProducto) { this.nombreProducto = nombreProducto; }
	public String getDescripcion() { return descripcion; }
	public void setDescripcion(String descripcion) { this.descripcion = descripcion; }
	public String getImagen() { return imagen; }
	public void setImagen(String imagen) { this.imagen = imagen; }
	public Float getPrecio() { return precio; }
	public void setPrecio(Float precio) { this.precio = precio; }
	public Float getValoracion() { return valoracion; }
	public void setValoracion(Float valoracion) { this.valoracion = valoracion; }
	public int getStock() { return stock; }
	public void setStock(int stock) { this.stock = stock; }
}
