package fme;

/******************************************************************************
 *   Dados do formulário quando não há configuração: só os parâmetros por
 *   omissão de CBData (nenhuma página, nenhum registo ligado)
 ******************************************************************************/
class CBData_Noconfig extends CBData {
	CBData_Noconfig() {
		super();
	}
}
