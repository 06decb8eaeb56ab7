package controlador;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import entidad.Categoria;

import java.util.Map;

public class CategoriaControlador extends ActionSupport {

	private int idCategoria;

	/** Método para acceder al catálogo, cargado desde la Base de Datos. */
	public String catalogo() {
		Map<String, Object> session = ActionContext.getContext().getSession();
		session.put("listaCategoriasActualizada", new ProductoControlador().cargarCategoriasProductosBBDD());
		return "OK";
	}

	/** Método para administrar una categoría con sus productos. */
	public String administrarCategoria() {
		Map<String, Object> session = ActionContext.getContext().getSession();
		// Reloads every category from the database on each call. If several share idCategoria the
		// last one wins; with no match the session keeps its previous categoriaTratada.
		for (Categoria categoria : new ProductoControlador().cargarCategoriasProductosBBDD())
			if (categoria.getIdCategoria() == idCategoria)
				session.put("categoriaTratada", categoria);
		return "OK";
	}

	public void setIdCategoria(int idCategoria) {
		this.idCategoria = idCategoria;
	}
}
