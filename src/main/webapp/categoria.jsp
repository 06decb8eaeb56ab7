<%@ taglib prefix="s" uri="/struts-tags" %>
<h1><s:property value="#session.categoriaTratada.nombreCategoria"/></h1>
<p><s:property value="msg"/></p>
<s:iterator value="#session.categoriaTratada.productos"><p><a href="administrarProducto?idProducto=<s:property value="idProducto"/>"><s:property value="nombreProducto"/></a></p></s:iterator>
<a href="formularioRegistroProducto">Nuevo producto</a> <a href="catalogo">Catálogo</a>
