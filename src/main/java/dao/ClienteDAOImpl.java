/*
 * Stores and lists clients through Conexion: agregar inserts nombre and email and returns whether
 * the database accepted the row, and listar maps each row, ordered by idCliente, to a Cliente.
 */
package dao;

import entidad.Cliente;

import java.util.ArrayList;

public class ClienteDAOImpl implements ClienteDAO {

	public boolean agregar(Cliente cliente) {
		return Conexion.actualiza("INSERT INTO cliente (nombre, email) VALUES (?, ?)", cliente.getNombre(), cliente.getEmail());
	}

	public ArrayList<Cliente> listar() {
		return Conexion.consulta("SELECT idCliente, nombre, email FROM cliente ORDER BY idCliente", rs -> {
			Cliente cliente = new Cliente();
			cliente.setIdCliente(rs.getInt(1));
			cliente.setNombre(rs.getString(2));
			cliente.setEmail(rs.getString(3));
			return cliente;
		});
	}
}
