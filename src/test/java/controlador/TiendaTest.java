package controlador;

import static org.junit.Assert.assertEquals;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionProxy;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.struts2.junit.StrutsJUnit4TestCase;
import org.junit.Before;

/** Acciones de struts.xml con una sesión por test. */
public abstract class TiendaTest<T> extends StrutsJUnit4TestCase<T> {

	/**
	 * One map per test instance, handed to every action context by initSession, so session values
	 * persist across ejecuta calls within a test.
	 */
	protected Map<String, Object> session = new HashMap<>();
	protected T accion;

	@Before
	public void creaBaseDatos() throws Exception {
		// Rebuilds the database before each test by feeding tienda.sql to the mariadb client,
		// failing on a nonzero exit code.
		assertEquals(0, new ProcessBuilder("mariadb").redirectInput(new File("src/main/sql/tienda.sql")).start().waitFor());
	}

	@Override
	protected void initSession(ActionContext context) {
		context.withSession(session);
	}

	@SuppressWarnings("unchecked")
	protected String ejecuta(String nombre, String... parametros) throws Exception {
		// Clears the previous call's parameters; parametros alternate name and value, so an odd
		// count would index past the end.
		request.removeAllParameters();
		for (int i = 0; i < parametros.length; i += 2)
			request.setParameter(parametros[i], parametros[i + 1]);
		ActionProxy proxy = getActionProxy("/" + nombre);
		String resultado = proxy.execute();
		accion = (T) proxy.getAction();
		return resultado;
	}
}
