<%@ taglib prefix="s" uri="/struts-tags" %>
<h1>Búsqueda</h1>
<s:iterator value="#session.productosBuscados"><p><a href="producto?idProducto=<s:property value="idProducto"/>"><s:property value="nombreProducto"/></a></p></s:iterator>
<a href="catalogo">Catálogo</a>
