/*
 * Runs ClienteDAOImpl against the rebuilt database: an empty client is refused, one with only a
 * name is accepted, and after these two inserts listar returns two rows, the second with the email
 * just set.
 */
package dao;

import static org.junit.Assert.*;

import controlador.TiendaTest;

import entidad.Cliente;

import org.junit.Test;

public class ClienteDAOImplTest extends TiendaTest<Object> {

	@Test
	public void agregarYListar() {
		ClienteDAO clienteDAO = new ClienteDAOImpl();
		Cliente cliente = new Cliente();
		assertFalse(clienteDAO.agregar(cliente));
		cliente.setNombre("Ana");
		assertTrue(clienteDAO.agregar(cliente));
		cliente.setNombre("Luis");
		cliente.setEmail("luis@tienda.es");
		assertTrue(clienteDAO.agregar(cliente));
		assertEquals(2, clienteDAO.listar().size());
		assertEquals("luis@tienda.es", clienteDAO.listar().get(1).getEmail());
	}
}
