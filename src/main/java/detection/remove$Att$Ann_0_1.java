package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Drops every annotation whose constructor name is key from an annotation list and keeps the order
 * of the rest. Fails when no annotation has that name, or when the term is not a list.
 */
public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key) {
    context.push("removeAttAnn_0_1");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    boolean found = false;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm annotation = rest.head();
      if(has_constructor_0_1.instance.invoke(context, annotation, key) != null)
        found = true;
      else
        kept.add(annotation);
    }
    if(!found)
    {
      context.popOnFailure();
      return null;
    }
    term = context.getFactory().makeList(kept.toArray(new IStrategoTerm[kept.size()]));
    context.popOnSuccess();
    return term;
  }
}
