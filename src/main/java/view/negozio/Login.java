/*
 * Shows the login form in the central area: user name and password fields, a button that passes
 * both to a login controller, and a button that opens registration. The controller is built with
 * this view, and modifyView is the success path, which marks the user as logged in and opens the
 * shop list.
 */
package view.negozio;

import controller.user.negoziante.ControllaLogin;
import controller.user.negoziante.IControllaLogin;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Optional;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import view.home.HomePage;
import view.utilities.AbstractView;
import view.utilities.WrapperPanels;

public class Login extends AbstractView {
	
	private final IControllaLogin controller;
	
	public Login() {
		// Created before the form is built, because the Accedi listener captures it.
		this.controller = new ControllaLogin(this);
		// DICHIARO OGGETTI
		
		final var base = super.getBase();
		final var north = new JPanel();
		final var south = new JPanel();
		final var login = new JPanel();

		login.setBackground(base.getBackground());
		north.setBackground(base.getBackground());
		south.setBackground(base.getBackground());

		login.setLayout(new BorderLayout());
		
		var title = new TitledBorder("Login");
		title.setTitleColor(super.getSfondo().wordColor());
		login.setBorder(title);

		north.setLayout(new BoxLayout(north, BoxLayout.Y_AXIS));

		// MI ATTENGO A AGGIUNGERE I COMPONENTI -- JPanel
		
		var nome = new JTextField(base.getWidth() / 80);
		// The column count scales with the base width; for example, 800 pixels gives 10 columns
		// for each field.
		var pwd = new JPasswordField(base.getWidth() / 80);
		
		north.add(WrapperPanels.wrapperPanel("User name ", nome));
		north.add(WrapperPanels.wrapperPanel("Password", pwd));

		// MI ATTENGO A AGGIUNGERE I COMPONENTI -- JButtons
		
		south.setLayout(new GridBagLayout());
		final var lim = new GridBagConstraints();
		final var accedi = new JButton("Accedi");
		
		// Both values are read when the button is clicked, with the password turned into a String
		// from the field's char array.
		accedi.addActionListener(event -> controller.accedi(nome.getText(), new String(pwd.getPassword())));
		
		// FIRST_LINE_END in row 0 and LAST_LINE_END in row 1, together with the weights set below,
		// keep both buttons at the right edge, one above the other.
		lim.fill = GridBagConstraints.NONE;
		lim.anchor = GridBagConstraints.FIRST_LINE_END;
		lim.gridx = 1;
		lim.gridy = 0;

		south.add(accedi, lim);
		
		var creaNuovo = new JButton("Crea un nuovo account");
		
		creaNuovo.addActionListener(event -> new Registra());
		
		lim.fill = GridBagConstraints.NONE;
		lim.anchor = GridBagConstraints.LAST_LINE_END;
		lim.gridx = 1;
		lim.gridy = 1;
		lim.weightx = 1;
		lim.weighty = 1;
		
		south.add(creaNuovo, lim);

		// INSERISCO I PANNELLI NEL LAYOUT <BORDERLAYOUT>
		
		login.add(north, BorderLayout.NORTH);
		login.add(south, BorderLayout.SOUTH);

		// SETTO LA FRECCIA
		
		super.inserisciFreccia(base, new BorderLayout(), BorderLayout.WEST);
		
		// SETTO IL PANNELLO CENTRALE
		
		super.insertCenterPanel(login);
		
	}

	@Override
	public ActionListener setPaginaPrecedente() {
		// Going back rebuilds the home page in the center panel.
		return new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				new HomePage();
			}
			
		};
	}

	@Override
	public void modifyView(final Optional<String> name) {
		// name must hold a value, since get() throws on an empty Optional. Showing the welcome
		// panel is what makes Benvenuto.getState() return true.
		Benvenuto.getIstance(name.get());
		new VisualizzaNegozi();
	}

	
}
