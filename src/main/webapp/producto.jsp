<%@ taglib prefix="s" uri="/struts-tags" %>
<s:push value="#session.productoTratado">
<h1><s:property value="nombreProducto"/></h1>
<p><s:property value="descripcion"/></p>
<p><s:property value="precio"/> € · Stock: <s:property value="stock"/> · Valoración: <s:property value="valoracion"/></p>
</s:push>
<s:if test="#session.productoValorado"><p>Ya has valorado este producto.</p></s:if>
<a href="catalogo">Catálogo</a>
