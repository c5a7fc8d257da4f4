package fme;

/******************************************************************************
 *   Registo sem campos: só agrupa os elementos XML filhos em <tag>
 ******************************************************************************/
class CBRegisto_XmlPath extends CBRegisto {

	CBRegisto_XmlPath(String tag) {
		this.tag = tag;
		started = true;
	}
}
