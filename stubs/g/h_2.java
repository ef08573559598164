// Stands in for androidx AppCompatActivity (appcompat 1.3.1) under its obfuscated name: F = getSupportActionBar.
package g;

public class h_2 extends androidx.appcompat.app.AppCompatActivity {
    public a_2 F() {
        return new a_2(getSupportActionBar());
    }
}
