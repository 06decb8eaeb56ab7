DROP DATABASE IF EXISTS tienda;
CREATE DATABASE tienda;
USE tienda;

CREATE TABLE categoria (
	idCategoria INT AUTO_INCREMENT PRIMARY KEY,
	nombreCategoria VARCHAR(100) NOT NULL
);

CREATE TABLE producto (
	idProducto INT AUTO_INCREMENT PRIMARY KEY,
	idCategoria INT NOT NULL,
	nombreProducto VARCHAR(100) NOT NULL,
	descripcion VARCHAR(500),
	imagen VARCHAR(200),
	precio DECIMAL(10,2),
	valoracion FLOAT,
	stock INT NOT NULL DEFAULT 0
);

CREATE TABLE usuario (
	idUsuario INT AUTO_INCREMENT PRIMARY KEY,
	email VARCHAR(100) NOT NULL UNIQUE,
	clave CHAR(64) NOT NULL
);

CREATE TABLE cliente (
	idCliente INT AUTO_INCREMENT PRIMARY KEY,
	nombre VARCHAR(100) NOT NULL,
	email VARCHAR(100)
);

CREATE TABLE valoracion (
	idUsuario INT NOT NULL,
	idProducto INT NOT NULL,
	valoracion INT NOT NULL,
	PRIMARY KEY (idUsuario, idProducto)
);

INSERT INTO categoria (nombreCategoria) VALUES ('Libros'), ('Juegos');
INSERT INTO producto (idCategoria, nombreProducto, descripcion, imagen, precio, valoracion, stock) VALUES
	(1, 'El Quijote', 'Novela de Cervantes', 'quijote.jpg', 12.50, 5, 10),
	(2, 'Ajedrez', 'Tablero y piezas de madera', 'ajedrez.jpg', 25.00, 5, 3);
INSERT INTO usuario (email, clave) VALUES ('ana@tienda.es', SHA2('ana123', 256));
INSERT INTO valoracion VALUES (1, 1, 5);
