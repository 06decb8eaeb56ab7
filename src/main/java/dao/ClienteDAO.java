/*
 * Declares the data-access contract for Cliente records: adding one and listing them.
 */
package dao;

import entidad.Cliente;

import java.util.ArrayList;

public interface ClienteDAO {
    boolean agregar(Cliente cliente);

    ArrayList<Cliente> listar();
}
