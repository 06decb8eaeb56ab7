/*
 * Struts action that logs a user in: login checks the bound usuario and looks it up through
 * UsuarioDAO. On a match it stores the database user in the session under "usuario"; either way it
 * leaves a message for the view in msg.
 */
package controlador;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import dao.UsuarioDAO;

import entidad.Usuario;

public class UsuarioControlador extends ActionSupport {

	Usuario usuario = new Usuario();
	String msg = ""; // Mensajes para la vista

	/** Método para iniciar la sesión de un usuario. */
	public String login() {
		if (usuario.getEmail().isEmpty() || usuario.getClave().isEmpty()) {
			msg = "Por favor, rellene todos los campos";
			return "KO";
		}
		Usuario usuarioBBDD = new UsuarioDAO().obtenUsuario(usuario.getEmail(), usuario.getClave());
		if (usuarioBBDD == null) {
			msg = "El email o la clave no son correctos";
			return "KO";
		}
		// Stores the database copy, which holds idUsuario and email but no clave.
		ActionContext.getContext().getSession().put("usuario", usuarioBBDD);
		msg = "Bienvenido, " + usuarioBBDD.getEmail();
		return "OK";
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public String getMsg() {
		return msg;
	}
}
