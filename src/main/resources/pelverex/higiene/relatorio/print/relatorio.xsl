<?xml version="1.0" encoding="UTF-8"?>
<!-- The report of a hygiene and safety visit (RelatorioToPrint's XML) as XSL-FO for RelatorioPDFCreator. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:template match="/relatorio">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="2cm">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="10pt">
					<fo:block font-size="14pt" font-weight="bold" space-after="12pt">Relatório da Avaliação de Riscos Laborais (<xsl:value-of select="tipo-avaliacao-camel"/>)</fo:block>
					<fo:block font-weight="bold"><xsl:value-of select="empresa/designacao-social"/></fo:block>
					<fo:block>Estabelecimento: <xsl:value-of select="empresa/estabelecimento"/></fo:block>
					<fo:block>Actividade: <xsl:value-of select="empresa/actividade"/></fo:block>
					<fo:block>Morada: <xsl:value-of select="empresa/morada"/></fo:block>
					<fo:block>Acompanhante: <xsl:value-of select="empresa/nome-acompanhante"/> (<xsl:value-of select="empresa/funcao-acompanhante"/>)</fo:block>
					<xsl:if test="empresa/nome-acompanhante2">
						<fo:block>Acompanhante: <xsl:value-of select="empresa/nome-acompanhante2"/> (<xsl:value-of select="empresa/funcao-acompanhante2"/>)</fo:block>
					</xsl:if>
					<fo:block>Data da visita: <xsl:apply-templates select="data-hs"/></fo:block>
					<fo:block>Data do relatório: <xsl:apply-templates select="data-relatorio"/></fo:block>
					<xsl:if test="data-proxima-hs">
						<fo:block>Próxima visita: <xsl:apply-templates select="data-proxima-hs"/></fo:block>
					</xsl:if>
					<fo:block>Técnico de H.S.: <xsl:value-of select="tecnico-hs/nome"/></fo:block>
					<fo:block space-before="8pt"><xsl:value-of select="texto-funcionarios"/></fo:block>
					<fo:block font-weight="bold" space-before="12pt">Legislação aplicável</fo:block>
					<xsl:for-each select="legislacao-aplicavel/legislacao-geral/diploma">
						<fo:block><xsl:value-of select="."/></fo:block>
					</xsl:for-each>
					<xsl:for-each select="legislacao-aplicavel/legislacao-especifica">
						<fo:block font-style="italic"><xsl:value-of select="designacao"/></fo:block>
						<xsl:for-each select="diploma">
							<fo:block><xsl:value-of select="."/></fo:block>
						</xsl:for-each>
					</xsl:for-each>
					<fo:block font-weight="bold" space-before="12pt">Normalização aplicável</fo:block>
					<xsl:for-each select="normalizacao-aplicavel/*/norma">
						<fo:block><xsl:value-of select="."/></fo:block>
					</xsl:for-each>
					<fo:block font-weight="bold" space-before="12pt">Equipamentos de medição</fo:block>
					<xsl:for-each select="equipamentos/equipamento">
						<fo:block><xsl:value-of select="."/></fo:block>
					</xsl:for-each>
					<fo:block font-weight="bold" space-before="12pt">Conclusões</fo:block>
					<xsl:for-each select="conclusoes/area">
						<fo:block font-weight="bold" space-before="8pt"><xsl:value-of select="designacao"/></fo:block>
						<xsl:for-each select="posto">
							<fo:block font-style="italic" space-before="4pt"><xsl:value-of select="designacao"/></fo:block>
							<xsl:for-each select="risco">
								<fo:block start-indent="0.5cm" space-before="2pt">Risco: <xsl:value-of select="descricao"/> — Severidade: <xsl:value-of select="severidade"/> Probabilidade: <xsl:value-of select="probabilidade"/> Valor: <xsl:value-of select="valor-numerico"/> <xsl:value-of select="valor-qualitativo"/></fo:block>
								<xsl:for-each select="medida">
									<fo:block start-indent="1cm"><xsl:value-of select="requisitos-legais"/>: <xsl:value-of select="descricao"/></fo:block>
								</xsl:for-each>
							</xsl:for-each>
						</xsl:for-each>
					</xsl:for-each>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>
	<xsl:template match="data-hs|data-relatorio|data-proxima-hs">
		<xsl:value-of select="dia"/> de <xsl:value-of select="mes-extenso"/> de <xsl:value-of select="ano"/>
	</xsl:template>
</xsl:stylesheet>
