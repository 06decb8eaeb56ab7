<%@ taglib prefix="s" uri="/struts-tags" %>
<h1>Nuevo producto</h1>
<p><s:property value="msg"/></p>
<s:form action="cargaArchivoProducto" enctype="multipart/form-data"><s:file name="archivo" label="Imagen"/><s:submit value="Subir"/></s:form>
<s:form action="nuevoProducto">
<s:textfield name="producto.nombreProducto" label="Nombre"/>
<s:textfield name="producto.descripcion" label="Descripción"/>
<s:textfield name="precioFormateado" label="Precio"/>
<s:textfield name="stock" label="Stock"/>
<s:textfield name="producto.imagen" value="%{imagen != null ? imagen : producto.imagen}" label="Imagen"/>
<s:submit value="Guardar"/></s:form>
