<%@ taglib prefix="s" uri="/struts-tags" %>
<h1>Tienda</h1>
<s:form action="login"><s:textfield name="usuario.email" label="Email"/><s:password name="usuario.clave" label="Clave"/><s:submit value="Entrar"/></s:form>
<p><s:property value="msg"/></p>
<s:form action="busqueda"><s:textfield name="busqueda"/><s:submit value="Buscar"/></s:form>
<a href="administrarStock">Stock</a>
<s:iterator value="#session.listaCategoriasActualizada">
<h2><s:property value="nombreCategoria"/> <a href="administrarCategoria?idCategoria=<s:property value="idCategoria"/>">Administrar</a></h2>
<s:iterator value="productos"><p><a href="producto?idProducto=<s:property value="idProducto"/>"><s:property value="nombreProducto"/></a> <s:property value="precio"/> €</p></s:iterator>
</s:iterator>
