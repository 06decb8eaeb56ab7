package controlador;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import dao.CategoriaDAO;
import dao.ProductoDAO;
import dao.ValoracionDAO;

import entidad.Categoria;
import entidad.Producto;
import entidad.Usuario;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Struts 2 action for products. Form parameters arrive through the setters, and state shared
 * between requests is kept under session keys. Results are "OK" or "KO", "NOBORRAR" when a delete
 * is not confirmed, and "success" after an upload.
 */
public class ProductoControlador extends ActionSupport {

	// Objetos
	
	ProductoDAO productoDAO = new ProductoDAO();
	Producto producto  = new Producto();

	// Variables

	String msg = ""; // Mensajes para la vista
	
	// Entrada de datos del formulario (variables auxiliares)
	private String archivoFileName;
	private String imagen;
	private int idProducto;
	private String busqueda="";
	/**
	 * Quantity, price and stock are bound as text so that non-numeric input can get its own
	 * message instead of failing during binding.
	 */
	private String cantidad = "";
	private String precioFormateado = ""; 
	private String stock = "";
	/**
	 * Starts as anything but YES_OPTION, so a request without a selection never deletes.
	 */
	private int seleccion = JOptionPane.CLOSED_OPTION; // Respuesta a la confirmación de borrado

	
	
	//Métodos
	
	
	/**
	 * Método para acceso al formulario de registro de Productos
	 * @return String Devuelve el status de la acción.
	 * 
	 */
	public String formularioRegistroProducto()
	{
		return "OK";
	}

	/**
	 * Carga desde la Base de Datos todas las categorías con sus productos.
	 * @return List Lista de categorías con sus productos.
	 * 
	 */
	public List <Categoria> cargarCategoriasProductosBBDD ()
	{
		List<Categoria> categoriasTemp = new ArrayList<Categoria>();

		List<Categoria> categorias = CategoriaDAO.obtenListaCategorias();
		
		
		ProductoDAO productoDAO = new ProductoDAO();

		Iterator<Categoria> iter = categorias.iterator();
		
		while (iter.hasNext())
		{
			Categoria categoria = iter.next();
			// The products are loaded with one DAO call per category.
			categoria.setProductos(productoDAO.obtenListaProductos( categoria.getIdCategoria()));
			categoriasTemp.add(categoria);
		}
		return categoriasTemp;
	}

	/**
	 * Método para insertar un nuevo producto a la Base de Datos
	 * @return String Devuelve el status de la acción.
	 * 
	 */
	public String nuevoProducto() {
		
		// The bound name, image and description must be non-null, because isEmpty is called on
		// them directly.
		if (producto.getNombreProducto().isEmpty() || producto.getImagen().isEmpty()
				|| precioFormateado.isEmpty() || stock.isEmpty() || producto.getDescripcion().isEmpty()) {
			msg = "Por favor, rellene todos los campos";
			return "KO";
		} else if (precioFormateado.indexOf(".") > 0 ) {
				msg = "El formato del precio es incorrecto. Por favor, escriba 'x,xx'";
				return "KO";
			} else {
				precioFormateado = precioFormateado.replace(',', '.');
				// comprobar que el precio sea numérico
				try {

					// This parse only validates the price; the value is parsed again when it is
					// stored.
					Float.parseFloat(precioFormateado);

				} catch (NumberFormatException nfe) {
					msg = "El precio debe ser numerico 'x,xx'";
					return "KO";
				}

				try {
					Integer.parseInt(stock);

				} catch (NumberFormatException nfe) {
					msg = "El stock debe ser numerico";
					return "KO";
				}
				

			// Acceso a la sesion y recuperar el objeto categoria.
			Map<String, Object> session = ActionContext.getContext().getSession();
			// Requires a "categoriaTratada" entry in the session; the new product gets its
			// category id.
			Categoria categoria = (Categoria) session.get("categoriaTratada");

			producto.setPrecio(Float.parseFloat(precioFormateado));
			producto.setIdCategoria(categoria.getIdCategoria());
			// Como el producto nace, tiene una valoración de 5.
			producto.setValoracion(5f);
			producto.setStock(Integer.parseInt(stock));
			
			if (productoDAO.insertarProducto(producto)) {
				msg = "El Producto ha sido insertado correctamente.";
				// The generated id is read back before the product goes into the session category.
				// The delete and modify loops find session entries by this id.
				producto.setIdProducto(productoDAO.obtenIdProducto(producto));
				//El catálogo debe mantenerse actualizado por lo que actualizamos el catálogo de la sesión
				
				
				categoria.addProducto(producto);  
				session.put("categoriaTratada", categoria);
				// The full catalog is rebuilt from the database after every change, instead of
				// being patched in place.
				session.put("listaCategoriasActualizada", cargarCategoriasProductosBBDD());
				return "OK";
			} else {
				msg = "Ha Ocurrido un Error al Insertar el Producto.";
				return "KO";
			}
		}
	}

	
	
/********** ADMINISTRADOR *************/	
	
	
	/**
	 * Método para acceder al producto desde la interface del Admin.
	 * @return String Devuelve el status de la acción.
	 * 
	 */
	public String administrarProducto() {
		Map<String, Object> session = ActionContext.getContext().getSession();
		
		// Accedemos al producto
		Producto producto = productoDAO.obtenProducto(this.idProducto);
		
		//formateamos el precio
		precioFormateado=producto.getPrecio().toString();
		// The price is shown in the form's comma format, so 12.5 is displayed as "12,5".
		precioFormateado= precioFormateado.replace('.', ',');
		// Guardamos el producto en la sesión
		session.put("productoTratado", producto);
		

		return "OK";
	}
	
	/**
	 * Método para eliminar un producto de la Base de Datos.
	 * @return String Devuelve el status de la acción.
	 * 
	 */
	public String eliminarProducto() {
		// Borrar solo si el usuario lo ha confirmado en el formulario

		if (seleccion == JOptionPane.YES_OPTION) {

			Map<String, Object> session = ActionContext.getContext().getSession();
			
			// Obtenemos del producto tratado y categoría tratada desde la sesión
			Producto productoTrat = (Producto) session.get("productoTratado");
			Categoria categoria = (Categoria) session.get("categoriaTratada");

			// Eliminamos el producto de la base de datos.
			productoDAO.eliminaProducto(productoTrat);

			// Eliminamos el producto del catálogo en la sesión
			for (int i = 0; i < categoria.getProductos().size(); i++) {
				if (categoria.getProductos().get(i).getIdProducto() == productoTrat.getIdProducto()) {
					categoria.getProductos().remove(i);
				}
			}
			// Alojamos la nueva Categoría actualizada con el catálogo
			session.put("categoriaTratada", categoria);
			session.put("listaCategoriasActualizada", cargarCategoriasProductosBBDD());

			msg = "El producto se ha eliminado correctamente del catalogo.";

			return "OK";
		}
		return "NOBORRAR";
	}

	/**
	 * Método para actualizar un producto de la Base de Datos.
	 * @return String Devuelve el status de la acción.
	 * 
	 */
	public String modificarProducto() {

		// Comprobación de que no hay valores vacíos.
		if (producto.getNombreProducto().isEmpty() || producto.getImagen().isEmpty()
				|| precioFormateado.isEmpty() || stock.isEmpty() || producto.getDescripcion().isEmpty()) {
			msg = "Por favor, rellene todos los campos";
			return "KO";
			
			
		} else if (precioFormateado.indexOf(".") > 0 ) {
			msg = "El formato del precio es incorrecto. Por favor, escriba 'x,xx'";
			return "KO";
			
			
		} else {
			// comprobar que el precio sea numérico
			precioFormateado = precioFormateado.replace(',', '.');
			try {

				Float.parseFloat(precioFormateado);

			} catch (NumberFormatException nfe) {
				msg = "El precio debe ser numerico 'x,xx'";
				return "KO";
			}

			try {
				Integer.parseInt(stock);

			} catch (NumberFormatException nfe) {
				msg = "El stock debe ser numerico";
				return "KO";
			}

			
			// Acceso a la sesion y la lista de Productos
			Map<String, Object> session = ActionContext.getContext().getSession();

			
			
			// Recuperamos el producto tratado y la categoría desde la sesión
			Producto productoTrat = (Producto) session.get("productoTratado");
			Categoria categoria = (Categoria) session.get("categoriaTratada");

			
			// Insertamos los datos del producto a modificar
			productoTrat.setNombreProducto(producto.getNombreProducto());
			productoTrat.setImagen(producto.getImagen());
			productoTrat.setDescripcion(producto.getDescripcion());
			productoTrat.setPrecio(Float.parseFloat(precioFormateado));
			productoTrat.setStock(Integer.parseInt(stock));

			
			// Actualizamos el producto
			productoDAO.actualizaProducto(productoTrat);

			// Actualizamos el producto del catálogo en la sesión
			for (int i = 0; i < categoria.getProductos().size(); i++) {
				if (categoria.getProductos().get(i).getIdProducto() == productoTrat.getIdProducto()) {
					// The session entry is replaced by the same object held under
					// "productoTratado", so both keys refer to one instance.
					categoria.getProductos().set(i, productoTrat);
				}
			}

			session.put("listaCategoriasActualizada", cargarCategoriasProductosBBDD());

			return "OK";
		}
	}
	
	/********** FIN ADMINISTRADOR *************/
	
	
	
	/**
	 * Método para acceder al producto desde el catálogo.
	 * @return String Devuelve el status de la acción.
	 * 
	 */
	public String producto() {

		Map<String, Object> session = ActionContext.getContext().getSession();
		
		// Accedo al producto
		Producto producto = productoDAO.obtenProducto(idProducto);

		boolean productoValorado = false;

		session.put("productoTratado", producto);
		
		// The rated flag is only touched when a user is logged in.
		if (session.get("usuario")!=null)
		{
			ValoracionDAO valoracionDAO = new ValoracionDAO();
			
			Usuario usuario = (Usuario) session.get("usuario");
			
			productoValorado = valoracionDAO.valoradoPorCliente(usuario.getIdUsuario(), idProducto);

			
			if (productoValorado) {
				// The key is present only when the current user has rated this product. It is
				// removed otherwise, so a flag from a product viewed earlier does not carry over.
				session.put("productoValorado", productoValorado);
				} else {
					session.remove("productoValorado");
				}
			
			
		}
		
		return "OK";
	}

/*********************BÚSQUEDA*********************/


	
		
		/**
		 * Método para acceder a la vista catálogo para que muestre los productos
		 * en función del criterio de búsqueda.
		 * @return String Devuelve el status de la acción.
		 * 
		 */
		public String busqueda (){

			Map<String, Object> session = ActionContext.getContext().getSession();

			ProductoDAO productoDAO = new ProductoDAO();

			// Producto recibe por parámetro el criterio de búsueda.
			List <Producto> productosBuscados = productoDAO.busqueda(busqueda);

			session.put("productosBuscados", productosBuscados);

			return "OK";		
		}
		
		
/********** STOCK ********/		
		
		/**
		 * Método para lista de productos con el stock
		 * @return String Devuelve el status de la acción.
		 * 
		 */
		public String administrarStock()
		{
			Map<String, Object> session = ActionContext.getContext().getSession();
			ProductoDAO productoDAO = new ProductoDAO();
			
			List <Producto> productosStock = productoDAO.stock();
			
			session.put("productosStock", productosStock);
			return "OK";
		}
		
		/**
		 * Método para sumar el stock de un producto
		 * @return String Devuelve el status de la acción.
		 * 
		 */
		public String sumarCantidadStock() {

			// comprobar que la cantidad sea numérica y no negativa
			try {

				// A negative number is handled as malformed input, so it gets the same message.
				if (Integer.parseInt(cantidad) < 0) throw new NumberFormatException();

			} catch (NumberFormatException nfe) {
				msg = "La cantidad debe ser numerica";
				// The field is reset to "0" on every outcome, so the form shows 0 again.
				cantidad="0";
				return "KO";
			}

			Map<String, Object> session = ActionContext.getContext().getSession();
			
			// Accedo al producto
			Producto productoTemp = productoDAO.obtenProducto(idProducto);

			//actualizo el stock
			productoTemp.setStock(productoTemp.getStock()+ Integer.parseInt(cantidad));
			productoDAO.actualizaProducto(productoTemp);
			
			//Conseguir el catálogo de productos actualizado y guardarlo en la sesión.
			session.put("listaCategoriasActualizada", cargarCategoriasProductosBBDD());
			// The stock list is refreshed together with the catalog, so the stock view shows the
			// new amount.
			session.put("productosStock", productoDAO.stock());
			cantidad="0";

			return "OK";
		}
		
		/**
		 * Método para restar el stock de un producto
		 * @return String Devuelve el status de la acción.
		 * 
		 */
		public String restarCantidadStock() {

			// comprobar que la cantidad sea numérica y no negativa
			try {

				if (Integer.parseInt(cantidad) < 0) throw new NumberFormatException();

			} catch (NumberFormatException nfe) {
				msg = "La cantidad debe ser numerica";
				cantidad="0";
				return "KO";
			}
			
			// Coprobar que no se puede restar más cantidad que la disponible
			Producto productoTratado = productoDAO.obtenProducto(idProducto);
			// The check uses the stock currently in the database. Stock can reach 0 but not go
			// below it: with stock 3, a quantity of 3 leaves 0 and a quantity of 4 returns KO.
			if (Integer.parseInt(cantidad)>productoTratado.getStock())
			{
				msg = "No se puede restar mas cantidad que el stock disponible. Minimo 0";
				cantidad="0";
				return "KO";
			}

			Map<String, Object> session = ActionContext.getContext().getSession();
			
			// Accedo al producto
			Producto productoTemp = productoDAO.obtenProducto(idProducto);

			//actualizo el stock
			productoTemp.setStock(productoTemp.getStock()- Integer.parseInt(cantidad));
			productoDAO.actualizaProducto(productoTemp);
			
			
			//actualizo la session. Catálogo, listaCategoriasActualizada y productosStock
			session.put("listaCategoriasActualizada", cargarCategoriasProductosBBDD());
			session.put("productosStock", productoDAO.stock());
			cantidad="0";

			return "OK";
		}

/************************** IMAGENES ***********************************/
		
		
		/**
		 * Método para añadir una imagen a un nuevo producto.
		 * @return String Devuelve el status de la acción.
		 * 
		 */
		public String cargaArchivoProducto()
		{
			try  {
				// Struts fills archivoFileName from the uploaded file field, and that name becomes
				// the product image.
				imagen=getArchivoFileName();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "success";
		}
		
		/**
		 * Método para añadir una imagen a un producto que se está modificando.
		 * @return String Devuelve el status de la acción.
		 * 
		 */
		public String cargaArchivoModificadoProducto()
		{
				imagen=getArchivoFileName();
			return "success";
		}
		
		
		
	
	
/*************************** GETTER & SETTER *************************/	
		

	public Producto getProducto() {
		return producto;
	}

	public void setProducto(Producto producto) {
		this.producto = producto;
	}

	public int getIdProducto() {
		return idProducto;
	}

	public void setIdProducto(int idProducto) {
		this.idProducto = idProducto;
	}

	public String getMsg() {
		return msg;
	}

	public void setArchivoFileName(String archivoFileName) {
		this.archivoFileName = archivoFileName;
	}

	public String getArchivoFileName() {
		return archivoFileName;
	}

	public String getImagen() {
		return imagen;
	}

	public void setImagen(String imagen) {
		this.imagen = imagen;
	}

	public String getBusqueda() {
		return busqueda;
	}

	public void setBusqueda(String busqueda) {
		this.busqueda = busqueda;
	}
	
	public String getCantidad() {
		return cantidad;
	}
	public void setCantidad(String cantidad) {
		this.cantidad = cantidad;
	}
	public String getPrecioFormateado() {
		return precioFormateado;
	}
	public void setPrecioFormateado(String precioFormateado) {
		this.precioFormateado = precioFormateado;
	}
	public String getStock() {
		return stock;
	}
	public void setStock(String stock) {
		this.stock = stock;
	}
	public void setSeleccion(int seleccion) {
		this.seleccion = seleccion;
	}
}
