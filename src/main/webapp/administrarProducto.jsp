<%@ taglib prefix="s" uri="/struts-tags" %>
<s:set var="p" value="#session.productoTratado"/>
<h1><s:property value="#p.nombreProducto"/></h1>
<p><s:property value="msg"/></p>
<s:form action="cargaArchivoModificadoProducto" enctype="multipart/form-data"><s:file name="archivo" label="Imagen"/><s:submit value="Subir"/></s:form>
<s:form action="modificarProducto">
<s:textfield name="producto.nombreProducto" value="%{#p.nombreProducto}" label="Nombre"/>
<s:textfield name="producto.descripcion" value="%{#p.descripcion}" label="Descripción"/>
<s:textfield name="precioFormateado" label="Precio"/>
<s:textfield name="stock" value="%{#p.stock}" label="Stock"/>
<s:textfield name="producto.imagen" value="%{imagen != null ? imagen : #p.imagen}" label="Imagen"/>
<s:submit value="Modificar"/></s:form>
<form action="eliminarProducto">¿Desea eliminar el producto del catalogo? <button name="seleccion" value="0">Sí</button><button name="seleccion" value="1">No</button></form>
