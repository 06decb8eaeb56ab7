<%@ taglib prefix="s" uri="/struts-tags" %>
<h1>Stock</h1>
<p><s:property value="msg"/></p>
<s:iterator value="#session.productosStock"><form action="sumarCantidadStock"><s:property value="nombreProducto"/>: <s:property value="stock"/>
<input type="hidden" name="idProducto" value="<s:property value="idProducto"/>"><input name="cantidad" value="0">
<button>Sumar</button><button formaction="restarCantidadStock">Restar</button></form></s:iterator>
<a href="catalogo">Catálogo</a>
