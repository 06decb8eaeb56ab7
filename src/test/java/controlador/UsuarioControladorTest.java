/*
 * Checks login's empty-field and wrong-key cases, then that after a successful login viewing
 * product 1 sets productoValorado to true and viewing product 2 leaves it unset, with the session
 * shared across calls.
 */
package controlador;

import static org.junit.Assert.*;

import org.junit.Test;

public class UsuarioControladorTest extends TiendaTest<UsuarioControlador> {

	@Test
	public void loginYProductoValorado() throws Exception {
		assertEquals("KO", ejecuta("login", "usuario.email", "", "usuario.clave", "ana123"));
		assertEquals("Por favor, rellene todos los campos", accion.getMsg());
		assertEquals("KO", ejecuta("login", "usuario.email", "ana@tienda.es", "usuario.clave", "ana12"));
		assertNull(session.get("usuario"));
		assertEquals("OK", ejecuta("login", "usuario.email", "ana@tienda.es", "usuario.clave", "ana123"));
		ejecuta("producto", "idProducto", "1");
		assertEquals(true, session.get("productoValorado"));
		ejecuta("producto", "idProducto", "2");
		assertNull(session.get("productoValorado"));
	}
}
