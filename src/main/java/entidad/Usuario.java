/*
 * User bean; clave is filled from the login form, while UsuarioDAO sets only idUsuario and email.
 */
package entidad;

public class Usuario {

	private int idUsuario;
	private String email;
	private String clave;

	public int getIdUsuario() { return idUsuario; }
	public void setIdUsuario(int idUsuario) { this.idUsuario = idUsuario; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getClave() { return clave; }
	public void setClave(String clave) { this.clave = clave; }
}
