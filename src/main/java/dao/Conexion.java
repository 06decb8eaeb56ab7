/*
 * Shared JDBC helper for the DAOs: each call opens a new connection from the url, user and
 * password in the bd bundle, binds the given values to the placeholders in order, and closes
 * everything on exit. A failing actualiza prints the error and returns false, while a failing
 * consulta rethrows it wrapped in a RuntimeException.
 */
package dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

/** Conexión con la base de datos de bd.properties, común a los DAO. */
public class Conexion {

	private static final ResourceBundle datos = ResourceBundle.getBundle("bd");

	/**
	 * Maps the current row of a ResultSet to one element; consulta calls it once per row, in
	 * result order.
	 */
	interface Fila<T> {
		T lee(ResultSet rs) throws SQLException;
	}

	private static PreparedStatement prepara(Connection conexion, String sql, Object... valores) throws SQLException {
		PreparedStatement sentencia = conexion.prepareStatement(sql);
		// JDBC placeholders start at 1, so value i goes to parameter i + 1.
		for (int i = 0; i < valores.length; i++)
			sentencia.setObject(i + 1, valores[i]);
		return sentencia;
	}

	private static Connection obtenConexion() throws SQLException {
		return DriverManager.getConnection(datos.getString("url"), datos.getString("user"), datos.getString("password"));
	}

	/** Si la base de datos acepta la sentencia. */
	static boolean actualiza(String sql, Object... valores) {
		try (Connection conexion = obtenConexion(); PreparedStatement sentencia = prepara(conexion, sql, valores)) {
			sentencia.executeUpdate();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	static <T> ArrayList<T> consulta(String sql, Fila<T> fila, Object... valores) {
		try (Connection conexion = obtenConexion(); PreparedStatement sentencia = prepara(conexion, sql, valores)) {
			ResultSet rs = sentencia.executeQuery();
			ArrayList<T> lista = new ArrayList<T>();
			while (rs.next())
				lista.add(fila.lee(rs));
			return lista;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
