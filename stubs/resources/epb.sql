-- Schema and sample data of the ERP framework's stand-in database (stubs/).
CREATE TABLE IF NOT EXISTS EP_DEPT (
    DEPT_ID VARCHAR(16) PRIMARY KEY,
    DEPT_NAME VARCHAR(64),
    STATUS_FLG CHAR(1)
);
CREATE TABLE IF NOT EXISTS EP_DIV_DEPT (
    REC_KEY NUMERIC(20) PRIMARY KEY,
    ORG_ID VARCHAR(16),
    DIV_ID VARCHAR(16),
    DEPT_ID VARCHAR(16)
);
MERGE INTO EP_DEPT KEY (DEPT_ID) VALUES
    ('ACC', 'Accounting', 'A'),
    ('HR', 'Human Resources', 'A'),
    ('IT', 'Information Technology', 'A'),
    ('MKT', 'Marketing', 'A'),
    ('OLD', 'Old Sales', 'I');
