package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.text.JTextComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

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

	// liga um componente de texto: verificação ao sair, escrita em curso
	void ligar(JTextComponent jcomp) {
		jcomp.putClientProperty(CHCampo.class, this);
		jcomp.setInputVerifier(CFLib.CHInputVerifier);
		jcomp.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { editado(); }
			public void removeUpdate(DocumentEvent e) { editado(); }
			public void changedUpdate(DocumentEvent e) { }
		});
		jcomp.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (!e.isTemporary()) vldOnline();
			}
		});
	}

	// o utilizador escreveu no componente
	void editado() {
		if (a_mostrar)
			return;
		CHCampo_InputVerifier.editing = this;
		CBData.setDirty();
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
