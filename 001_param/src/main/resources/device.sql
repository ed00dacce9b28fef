CREATE TABLE device (pk_id INT PRIMARY KEY, md INT, code VARCHAR(64), name VARCHAR(128), ip VARCHAR(64));

CREATE TABLE device_param (pk_id INT PRIMARY KEY, num INT, code VARCHAR(64), name VARCHAR(128), device_id INT,
    data_type INT, display_format VARCHAR(64), describe VARCHAR(255));
