/*
 * Checks how PropriedadesFace and CutImageService hand their calls to an IncrementalChange held in
 * their static $change field: each call passes the method name with its JVM descriptor and the
 * receiver followed by the arguments, and the return value comes from the change. It also checks
 * access$super, which calls an Object method chosen by that name string and rejects unknown names.
 */
package cin.ufpe.br;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cin.ufpe.br.model.PropriedadesFace;
import cin.ufpe.br.service.CutImageService;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class InstantRunTest {

    private final List<String> nomes = new ArrayList<>();
    private final List<Object[]> argumentos = new ArrayList<>();

    /**
     * Records every dispatch; for init$args it returns an array plus the name of Object's
     * no-argument constructor, for getX it returns 7, and null for anything else.
     */
    private final IncrementalChange change = (nome, args) -> {
        nomes.add(nome);
        argumentos.add(args);
        if (nome.startsWith("init$args.")) {
            return new Object[]{new Object[1], "java/lang/Object.()V"};
        }
        return nome.startsWith("getX.") ? Integer.valueOf(7) : null;
    };

    /**
     * $change is static and shared by all instances, so it is cleared after each test to leave
     * both classes running their own bodies.
     */
    @After
    public void limpaChange() {
        PropriedadesFace.$change = null;
        CutImageService.$change = null;
    }

    @Test
    public void metodosEConstrutorRepassamAoChange() {
        PropriedadesFace face = new PropriedadesFace();
        CutImageService servico = new CutImageService();
        PropriedadesFace.$change = change;
        CutImageService.$change = change;

        // The 7 comes from the change, not from the field.
        assertEquals(7, face.getX());
        face.setY(3);
        assertNull(servico.soma(258, 5));
        PropriedadesFace nova = new PropriedadesFace();

        // A constructor dispatches twice, init$args first and init$body after, both carrying
        // descriptors that take the class's own type.
        assertEquals(List.of("getX.()I", "setY.(I)V", "soma.(II)[B",
                "init$args.([Lcin/ufpe/br/model/PropriedadesFace;[Ljava/lang/Object;)Ljava/lang/Object;",
                "init$body.(Lcin/ufpe/br/model/PropriedadesFace;[Ljava/lang/Object;)V"), nomes);
        assertArrayEquals(new Object[]{face}, argumentos.get(0));
        assertArrayEquals(new Object[]{face, 3}, argumentos.get(1));
        assertArrayEquals(new Object[]{servico, 258, 5}, argumentos.get(2));
        // Index 4 is init$body, whose first argument is the newly built object.
        assertSame(nova, argumentos.get(4)[0]);
        PropriedadesFace.$change = null;
        // setY(3) went only to the change, so the field still holds its default 0.
        assertEquals(0, face.getY());
    }

    @Test
    public void accessSuperChamaOMetodoDeObjectPeloNome() {
        PropriedadesFace face = new PropriedadesFace();

        assertEquals(face.hashCode(), PropriedadesFace.access$super(face, "hashCode.()I"));
        assertEquals(Boolean.TRUE, PropriedadesFace.access$super(face, "equals.(Ljava/lang/Object;)Z", face));
        try {
            PropriedadesFace.access$super(face, "desconhecido.()V");
            // Reached only if no exception was thrown; an AssertionError is not caught by the
            // clause below.
            throw new AssertionError();
        } catch (InstantReloadException esperada) {
            assertTrue(esperada.getMessage().contains("desconhecido.()V"));
        }
    }
}
