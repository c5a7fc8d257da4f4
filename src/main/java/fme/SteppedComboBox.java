package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/******************************************************************************
 *   Combo cuja lista aberta pode ser mais larga do que a caixa
 *   (a lista usa getSize() da caixa para se dimensionar)
 ******************************************************************************/
@SuppressWarnings("rawtypes")
class SteppedComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	int popupWidth = 0;        // largura da lista (0: a da caixa)
	private boolean layingOut = false;

	SteppedComboBox() {
		super();
	}

	void setPopupWidth(int w) {
		popupWidth = w;
	}

	public void doLayout() {
		try {
			layingOut = true;
			super.doLayout();
		} finally {
			layingOut = false;
		}
	}

	public Dimension getSize() {
		Dimension d = super.getSize();
		if (!layingOut && popupWidth > d.width)
			d.width = popupWidth;
		return d;
	}
}
