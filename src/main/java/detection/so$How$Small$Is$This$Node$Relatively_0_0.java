package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.divr_0_0;

/**
 * Relative smallness of a node: N / (N + n) as a real, where n is the node's size and N the stored
 * size of the right model. It lies in (0, 1) and grows as the node shrinks.
 */
public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm node = term;
    IStrategoTerm n = nr$Nodes_0_0.instance.invoke(context, node);
    if(n == null) { context.popOnFailure(); return null; }
    IStrategoTerm total = $Nr$Nodes_0_0.instance.invoke(context, node);
    if(total == null) { context.popOnFailure(); return null; }
    term = addi_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{total, n}));
    if(term == null) { context.popOnFailure(); return null; }
    term = divr_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{total, term}));
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
