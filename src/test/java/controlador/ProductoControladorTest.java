/*
 * Runs ProductoControlador actions against the database rebuilt before each test. Each test checks
 * the returned result and what lands in the shared session map and, through ProductoDAO, in the
 * database. Several actions read session state left by earlier ones, such as categoriaTratada from
 * administrarCategoria, so each test runs its calls in order.
 */
package controlador;

import static org.junit.Assert.*;

import dao.ProductoDAO;

import entidad.Categoria;
import entidad.Producto;

import java.util.List;

import org.junit.Test;

@SuppressWarnings("unchecked")
public class ProductoControladorTest extends TiendaTest<ProductoControlador> {

	ProductoDAO productoDAO = new ProductoDAO();

	/**
	 * Selects category 1 first so categoriaTratada is in the session, then submits a product with
	 * the given name, price and stock, where the price uses a comma decimal as in 9,50.
	 */
	private String guarda(String accion, String nombre, String precio, String stock) throws Exception {
		ejecuta("administrarCategoria", "idCategoria", "1");
		return ejecuta(accion, "producto.nombreProducto", nombre, "producto.descripcion", "Novela",
				"producto.imagen", "dune.jpg", "precioFormateado", precio, "stock", stock);
	}

	@Test
	public void nuevoProducto() throws Exception {
		assertEquals("OK", ejecuta("formularioRegistroProducto"));
		assertEquals("success", ejecuta("cargaArchivoProducto", "archivoFileName", "dune.jpg"));
		assertEquals("dune.jpg", accion.getImagen());
		assertEquals("OK", guarda("nuevoProducto", "Dune", "9,50", "4"));
		Producto producto = productoDAO.busqueda("Dune").get(0);
		assertEquals(9.5f, producto.getPrecio(), 0);
		// The new product is expected at index 1 of category 1's product list held in the session.
		assertEquals(producto.getIdProducto(), ((Categoria) session.get("categoriaTratada")).getProductos().get(1).getIdProducto());
	}

	@Test
	public void nuevoProductoRechazaDatosIncorrectos() throws Exception {
		// Each case is name, price, stock and the expected message prefix: an empty name, a point
		// decimal, a non-numeric price and a non-numeric stock.
		String[][] casos = { { "", "9,50", "4", "Por favor" }, { "Dune", "9.50", "4", "El formato" },
				{ "Dune", "nueve", "4", "El precio" }, { "Dune", "9,50", "x", "El stock" } };
		for (String[] caso : casos) {
			assertEquals("KO", guarda("nuevoProducto", caso[0], caso[1], caso[2]));
			assertTrue(accion.getMsg().startsWith(caso[3]));
		}
		assertTrue(productoDAO.busqueda("Dune").isEmpty());
	}

	@Test
	public void modificarProducto() throws Exception {
		assertEquals("OK", ejecuta("administrarProducto", "idProducto", "1"));
		// Product 1's price comes back formatted with a comma, as 12,5.
		assertEquals("12,5", accion.getPrecioFormateado());
		assertEquals("KO", guarda("modificarProducto", "Dune", "", "4"));
		assertEquals("OK", guarda("modificarProducto", "Dune", "13,75", "8"));
		assertEquals(13.75f, productoDAO.obtenProducto(1).getPrecio(), 0);
		assertEquals("Dune", ((Categoria) session.get("categoriaTratada")).getProductos().get(0).getNombreProducto());
	}

	@Test
	public void eliminarProducto() throws Exception {
		ejecuta("administrarCategoria", "idCategoria", "1");
		ejecuta("administrarProducto", "idProducto", "1");
		// Without a seleccion parameter the delete returns NOBORRAR and the row stays; with
		// seleccion 0 it is deleted.
		assertEquals("NOBORRAR", ejecuta("eliminarProducto"));
		assertNotNull(productoDAO.obtenProducto(1));
		assertEquals("OK", ejecuta("eliminarProducto", "seleccion", "0"));
		assertNull(productoDAO.obtenProducto(1));
		assertTrue(((Categoria) session.get("categoriaTratada")).getProductos().isEmpty());
	}

	@Test
	public void catalogoProductoYBusqueda() throws Exception {
		assertEquals("OK", ejecuta("catalogo"));
		assertEquals(2, ((List<Categoria>) session.get("listaCategoriasActualizada")).get(1).getProductos().get(0).getIdProducto());
		assertEquals("OK", ejecuta("producto", "idProducto", "2"));
		assertEquals(2, ((Producto) session.get("productoTratado")).getIdProducto());
		assertEquals("OK", ejecuta("busqueda", "busqueda", "madera"));
		assertEquals(2, ((List<Producto>) session.get("productosBuscados")).get(0).getIdProducto());
	}

	@Test
	public void stock() throws Exception {
		assertEquals("OK", ejecuta("administrarStock"));
		assertEquals(2, ((List<Producto>) session.get("productosStock")).size());
		assertEquals("OK", ejecuta("sumarCantidadStock", "idProducto", "2", "cantidad", "5"));
		// Stock goes up 5 then down 6, ending at 2, so it started at 3; subtracting 3 from 2 is
		// then refused with KO and the stock stays 2.
		assertEquals("OK", ejecuta("restarCantidadStock", "idProducto", "2", "cantidad", "6"));
		assertEquals(2, ((List<Producto>) session.get("productosStock")).get(0).getStock());
		assertEquals("KO", ejecuta("sumarCantidadStock", "idProducto", "2", "cantidad", "x"));
		assertEquals("La cantidad debe ser numerica", accion.getMsg());
		assertEquals("KO", ejecuta("restarCantidadStock", "idProducto", "2", "cantidad", "3"));
		assertEquals(2, productoDAO.obtenProducto(2).getStock());
	}
}
