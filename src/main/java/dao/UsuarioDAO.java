package dao;

import entidad.Usuario;

import java.util.List;

public class UsuarioDAO {

	/** @return Usuario El usuario con ese email y clave, o null. */
	public Usuario obtenUsuario(String email, String clave) {
		// The clave is hashed with SHA2 and compared inside the query. The returned Usuario
		// carries no clave.
		List<Usuario> usuarios = Conexion.consulta("SELECT idUsuario, email FROM usuario WHERE email = ? AND clave = SHA2(?, 256)", rs -> {
			Usuario usuario = new Usuario();
			usuario.setIdUsuario(rs.getInt(1));
			usuario.setEmail(rs.getString(2));
			return usuario;
		}, email, clave);
		return usuarios.isEmpty() ? null : usuarios.get(0);
	}
}
