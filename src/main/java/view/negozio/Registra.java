/*
 * Shows the registration form: name, surname, email and password fields above a Registra button,
 * with a back arrow that leads to Login. Clicking the button gathers the four values in a fixed
 * order and passes them to a ControllaLogin built with this view. modifyView, given a name, calls
 * Benvenuto.getIstance with it and then moves to VisualizzaNegozi.
 */
package view.negozio;

import controller.user.negoziante.ControllaLogin;
import controller.user.negoziante.IControllaLogin;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import view.utilities.AbstractView;
import view.utilities.WrapperPanels;

public class Registra extends AbstractView {
    private final IControllaLogin controller;

    public Registra() {
        super();
        this.controller=new ControllaLogin(this);
        final JPanel base=super.getBase();
        final JPanel registra= new JPanel(new BorderLayout());
        registra.setBackground(base.getBackground());
        final TitledBorder title= new TitledBorder("Registrazione");
        title.setTitleColor(super.getSfondo().wordColor());
        registra.setBorder(title);
        final JPanel north= new JPanel();
        north.setLayout(new BoxLayout(north, BoxLayout.Y_AXIS));
        // Field widths in columns scale with the base width; 1000 pixels gives 20 columns, while a
        // base with width 0 gives 0 columns and leaves the width to the layout.
        final int lung=(base.getWidth()/50);
        final JTextField nome= new JTextField(lung);
        final JTextField cognome= new JTextField(lung);
        final JTextField mail=new JTextField(lung);
        final JPasswordField password=new JPasswordField(lung);

        // The trailing spaces pad the labels to roughly equal width so the four fields line up.
        north.add(WrapperPanels.wrapperPanel("Nome      ",nome));
        north.add(WrapperPanels.wrapperPanel("Cognome ", cognome));
        north.add(WrapperPanels.wrapperPanel("Mail         ",mail));
        north.add(WrapperPanels.wrapperPanel("Password",password));

        final JPanel south=new JPanel(new BorderLayout());
        south.setBackground(base.getBackground());
        JButton reg=new JButton("Registra");
        reg.addActionListener(e -> {
            // The list order is nome, cognome, mail, password, and this is the order registra
            // receives. The password char array is turned into a String for it.
            final List<String> list=new ArrayList<>();
            list.add(nome.getText());
            list.add(cognome.getText());
            list.add(mail.getText());
            list.add(new String(password.getPassword()));
            controller.registra(list);
        });
        south.add(reg,BorderLayout.EAST);
        registra.add(north, BorderLayout.NORTH);
        registra.add(south, BorderLayout.SOUTH);
        // The arrow is placed into base itself, and the form then goes in as the center panel.
        super.inserisciFreccia(base,new BorderLayout(),BorderLayout.WEST);
        super.insertCenterPanel(registra);

    }

    @Override
    public ActionListener setPaginaPrecedente() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                new Login();
            }
        };
    }

    @Override
    public void modifyView(Optional<String>nome) {
        // name.get() needs a present value; an empty Optional throws NoSuchElementException.
        Benvenuto.getIstance(nome.get());
        new VisualizzaNegozi();
    }

}
