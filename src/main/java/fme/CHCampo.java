package fme;

/******************************************************************************
 *   Campo de um registo: liga um componente visual a um valor (v) guardado
 *   em XML com o nome tag
 ******************************************************************************/
abstract class CHCampo {
	String tag;
	String v = "";
	CBRegisto reg = null;

	boolean a_mostrar = false;  // v -> componente em curso (ignora os eventos)
	boolean a_actualizar = false;

	CHCampo(String _tag, CBRegisto _reg) {
		tag = _tag;
		reg = _reg;
	}

	// componente -> v
	abstract void extract();

	// v -> componente
	abstract void mostrar();

	String getStringValue() {
		return v;
	}

	void setStringValue(String s) {
		v = s == null ? "" : s;
		a_mostrar = true;
		try {
			mostrar();
		} finally {
			a_mostrar = false;
		}
	}

	boolean isEmpty() {
		return v.trim().length() == 0;
	}

	double valueAsDouble() {
		return _lib.to_double(v);
	}

	void clear() {
		setStringValue("");
	}

	// o utilizador alterou o componente
	void vldOnline() {
		if (a_mostrar)
			return;
		String old = v;
		extract();
		if (!v.equals(old))
			on_change();
	}

	void on_change() {
		CBData.setDirty();
		if (reg == null || a_actualizar)
			return;
		a_actualizar = true;
		try {
			reg.on_update(tag);
		} finally {
			a_actualizar = false;
		}
	}

	// validação ao sair do componente (false: fica no campo)
	boolean valido() {
		return true;
	}

	boolean confirmar() {
		vldOnline();
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
		return true;
	}

	// abandona o texto escrito e repõe o valor
	void cancel_editing() {
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
		setStringValue(v);
	}
}
