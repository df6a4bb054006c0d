package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Number of nodes of a term: 1 plus the nodes of its subterms (constructor arguments, tuple and
 * list elements). A string, int or real counts 1; annotations are not counted.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrNodes_0_0");
    term = context.getFactory().makeInt(count(term));
    context.popOnSuccess();
    return term;
  }

  private static int count(IStrategoTerm t)
  {
    int n = 1;
    if(t.getTermType() == IStrategoTerm.LIST)
    {
      // list elements are walked along the tail, so long lists add no recursion depth
      for(IStrategoList l = (IStrategoList)t; !l.isEmpty(); l = l.tail())
        n += count(l.head());
    }
    else
    {
      for(int i = 0; i < t.getSubtermCount(); i++)
        n += count(t.getSubterm(i));
    }
    return n;
  }
}
