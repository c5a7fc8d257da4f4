package fme;

import java.util.HashMap;

/******************************************************************************
 *   Página da configuração: <pagina tag= classe= caption=> com os seus <p>
 ******************************************************************************/
class fmePagina {
	String tag = "";
	String caption = "";
	String classe = "";
	DefaultFrame frame = null;
	HashMap params = new HashMap();
}
