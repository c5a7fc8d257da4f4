package fme;

/******************************************************************************
 *   Tipo de uma coluna de tabela para colar dados (do Excel):
 *   devolve o valor a guardar na linha ou null se o texto não é aceite
 ******************************************************************************/
abstract class ColType {
	abstract String pasteValidate(String txt, int row);
}
