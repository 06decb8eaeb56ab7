/*
 * Plain client bean with id, name and email, matching the columns ClienteDAOImpl reads and writes.
 */
package entidad;

public class Cliente {

	private int idCliente;
	private String nombre;
	private String email;

	public int getIdCliente() { return idCliente; }
	public void setIdCliente(int idCliente) { this.idCliente = idCliente; }
	public String getNombre() { return nombre; }
	public void setNombre(String nombre) { this.nombre = nombre; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
}
